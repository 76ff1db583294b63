package com.dalnovex.majorcineplex.utils.extensions

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionsTest {

    @Test
    fun cardNumberIsGroupedInFours() {
        assertEquals("4111-1111-2222-3333", "4111111122223333".formatCreditCard())
    }

    @Test
    fun fileNameIsTheLastPathSegment() {
        assertEquals("poster.jpg", "https://images.example/movies/poster.jpg".fileNameWithExtension())
        assertNull((null as String?).fileNameWithExtension())
    }

    @Test
    fun encodedTextDecodesBack() {
        assertEquals("ผู้ใช้ 1605", "ผู้ใช้ 1605".encrypt().decrypt())
    }
}
