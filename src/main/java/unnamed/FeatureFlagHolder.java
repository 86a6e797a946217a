/*
 * One shared flag holder; fabricLogs starts false and is read through enableFabricLogs.
 */
package unnamed;

public final class FeatureFlagHolder {
    public static final FeatureFlagHolder flags = new FeatureFlagHolder();

    public boolean fabricLogs;

    public boolean enableFabricLogs() {
        return fabricLogs;
    }
}
