package unnamed;

public final class TypeRegistration implements Registrar {

    /**
     * The static block runs once on class load, so the binding is registered once.
     */
    public static final TypeRegistration INSTANCE = new TypeRegistration();

    static {
        Bindings.register(Bindings.of(Component.class, Bindings.nest(Bindings.of(Component.class, Bindings.nest(Bindings.of(Component.class, new ComponentFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object receiver, Object obj) {
        // Only a null receiver is accepted, and it still fails after the registry cast
        if (receiver == null) {
            Registry registry = (Registry) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
