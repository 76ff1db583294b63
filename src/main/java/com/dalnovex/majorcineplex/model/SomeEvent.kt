/*
 * Immutable event value that carries one text string and compares by it.
 */
package com.dalnovex.majorcineplex.model

data class SomeEvent(val text: String)
