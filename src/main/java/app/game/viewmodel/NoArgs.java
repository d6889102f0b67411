/*
 * Empty type, passed as an extra constructor argument to this package's direction class.
 */
package app.game.viewmodel;

public class NoArgs {
   public NoArgs() {
   }
}
