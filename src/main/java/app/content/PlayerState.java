/*
 * Member-less ContactProvider base that PausedState and PlayingState extend.
 */
package app.content;

import app.base.fragment.ContactProvider;

public abstract class PlayerState implements ContactProvider {
}
