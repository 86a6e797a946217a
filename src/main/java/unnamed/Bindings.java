/*
 * Records which provider supplies a type, at a nesting level, and keeps one shared list of
 * registered bindings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A binding of a type to what provides it: a factory, or another binding nested at a level.
 */
public final class Bindings {
    /**
     * register locks the class before adding, since ArrayList has no locking of its own; code that
     * touches this list directly bypasses that lock.
     */
    public static final List<Bindings> registered = new ArrayList<>();

    public final Class type;
    public final Object provider;
    public final int level;

    public Bindings(Class type, Object provider, int level) {
        this.type = type;
        this.provider = provider;
        this.level = level;
    }

    public static Bindings of(Class type, Object provider) {
        return new Bindings(type, provider, 0);
    }

    public static Bindings ofFactory(Class type, Object factory) {
        return of(type, factory);
    }

    /**
     * Keeps the inner binding's type and makes the whole inner binding the provider:
     * nest(of(String.class, f), 2) gives type String, provider that binding, level 2.
     */
    public static Bindings nest(Bindings inner, int level) {
        return new Bindings(inner.type, inner, level);
    }

    public static synchronized void register(Bindings binding) {
        registered.add(binding);
    }
}
