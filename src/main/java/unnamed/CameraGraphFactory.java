/*
 * Names the graphs it creates, and shares one GraphIdCounter among all factories through a static
 * field.
 */
package unnamed;

public final class CameraGraphFactory {
    public static final GraphIdCounter idCounter = new GraphIdCounter();

    public final String name;

    public CameraGraphFactory(String name) {
        this.name = name;
    }
}
