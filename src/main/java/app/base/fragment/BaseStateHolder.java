/*
 * Empty abstract base: subclasses such as OrderConfirmStateHolder supply every ContactProvider
 * member.
 */
package app.base.fragment;

public abstract class BaseStateHolder implements ContactProvider {

}
