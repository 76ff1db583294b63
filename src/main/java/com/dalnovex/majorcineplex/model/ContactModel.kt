package com.dalnovex.majorcineplex.model

class ContactModel(val contactId: String, val name: String, val mobile: String, var email: String, var image_uri: String) {
    /**
     * Every new contact starts unselected. The flag is outside the constructor, so callers change
     * it later.
     */
    var selected: Boolean = false

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setSelectedCall") fun setSelected(value: Boolean) { selected = value }
}
