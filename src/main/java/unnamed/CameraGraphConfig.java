/*
 * Empty configuration type that CameraGraphRegistry.create passes into each handle it makes.
 */
package unnamed;

public class CameraGraphConfig {
}
