/*
 * Single-method hook called to complete a resume step.
 */
package unnamed;

public interface ResumeHook {
    void completeResume();
}
