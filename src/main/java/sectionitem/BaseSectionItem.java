/*
 * Abstract base that gives section items the ContactProvider type and adds no members of its own.
 */
package sectionitem;

import app.base.fragment.ContactProvider;

public abstract class BaseSectionItem implements ContactProvider {

}
