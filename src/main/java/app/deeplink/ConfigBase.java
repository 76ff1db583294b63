/*
 * Abstract ContactProvider base shared by the configs; it declares nothing itself.
 */
package app.deeplink;

import app.base.fragment.ContactProvider;

public abstract class ConfigBase implements ContactProvider {}
