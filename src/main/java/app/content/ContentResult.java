/*
 * Member-less ContactProvider base that EmptyContent, ErrorContent and LoadingContent extend.
 */
package app.content;

import app.base.fragment.ContactProvider;

public abstract class ContentResult implements ContactProvider {}
