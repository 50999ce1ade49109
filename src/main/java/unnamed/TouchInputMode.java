/*
 * Three modes whose ordinals follow declaration order: Default is 0, UserInput is 1 and
 * PreventUserInput is 2.
 */
package unnamed;

public enum TouchInputMode {
    Default,
    UserInput,
    PreventUserInput;

    private TouchInputMode() {
    }
}
