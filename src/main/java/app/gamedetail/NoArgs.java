/*
 * Empty type, passed as the last argument when building the score direction.
 */
package app.gamedetail;

public class NoArgs {
    public NoArgs() {
    }
}
