/*
 * Common abstract base for the message states, which makes each one a UiState.
 */
package app.ui.decoration;

import cinemas.UiState;

public abstract class MessageState implements UiState {}
