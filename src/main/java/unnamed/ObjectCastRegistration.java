package unnamed;

public final class ObjectCastRegistration implements Registrar {

    /**
     * The static block runs once on class load, so the SharedRef factory is registered once.
     */
    public static final ObjectCastRegistration INSTANCE = new ObjectCastRegistration();

    static {
        Bindings.register(Bindings.ofFactory(SharedRef.class, new SharedRefFactory(1)));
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
