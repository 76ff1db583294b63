/*
 * Immutable tutorial step holding its number, an image Int, a title and a description.
 */
package com.dalnovex.majorcineplex.model

class TutorialItem(

    val step: Int, val img: Int, val title: String, val desc: String

)
