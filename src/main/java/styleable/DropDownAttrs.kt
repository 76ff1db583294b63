package styleable

import com.dalnovex.majorcineplex.R

/**
 * The drop-down widget's attributes (DropDownWidget in attrs.xml): its hint, its title and the
 * title's text appearance.
 */
object DropDownAttrs {
    @JvmField
    val widgetAttrs: IntArray = R.styleable.DropDownWidget
}
