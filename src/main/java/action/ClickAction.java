/*
 * An action that takes no arguments and returns no result; callers run it through perform().
 */
package action;

public interface ClickAction {
    void perform();
}
