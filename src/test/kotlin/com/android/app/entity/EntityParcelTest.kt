/*
 * Walks the compiled classes under target/classes/com/android/app/entity and skips nested classes,
 * whose file names contain '$'. It builds each Parcelable one with sample, writes it, reads it
 * back through its CREATOR, checks that the read consumed the whole parcel, and compares the
 * copy's written bytes with the original's. Classes that sample cannot build are skipped, but at
 * least five must be checked.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every hand-written Parcelable entity reads back, field for field, what writeToParcel wrote:
 * each is filled with distinct values, so a read out of step with its write changes what the copy
 * writes again.
 */
@RunWith(RobolectricTestRunner::class)
class EntityParcelTest {

    @Test
    fun everyParcelableEntitySurvivesARoundTrip() {
        // The path is relative to the working directory, so the test needs the module's compiled
        // classes in place there.
        val root = File("target/classes")
        val entities = File(root, "com/android/app/entity").walk()
            .filter { it.isFile && it.name.endsWith(".class") && '$' !in it.name }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.')) }
            .filter { Parcelable::class.java.isAssignableFrom(it) && !it.isInterface }
            .toList()
        var checked = 0
        for (cls in entities) {
            // sample gives null for constructors with other parameter types, and continue skips
            // that class.
            val original = sample(cls) as Parcelable? ?: continue
            val parcel = Parcel.obtain()
            original.writeToParcel(parcel, 0)
            val written = parcel.marshall()
            parcel.setDataPosition(0)
            val copy = (cls.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as Parcelable
            // A read that takes fewer values than were written stops short of dataSize.
            assertEquals(cls.simpleName + " left bytes unread", parcel.dataSize(), parcel.dataPosition())
            parcel.recycle()
            val again = Parcel.obtain()
            copy.writeToParcel(again, 0)
            // Equal marshalled bytes mean every field survived, since each field was given a
            // distinct value.
            assertEquals(cls.simpleName, written.toList(), again.marshall().toList())
            again.recycle()
            checked++
        }
        assertTrue("entities checked: $checked", checked >= 5)
    }

    /** An instance through the widest constructor, each parameter a distinct value; null if it takes other types. */
    private fun sample(cls: Class<*>): Any? {
        // Uses the constructor with the most parameters, ignoring synthetic ones; a class with no
        // public constructor gives null.
        val ctor = cls.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: return null
        // The value depends on each parameter's position. For (String, int, boolean), the
        // arguments are "v0", 2 and true. Any other parameter type makes the whole sample call
        // return null.
        val args = ctor.parameterTypes.mapIndexed { i, t ->
            when (t) {
                String::class.java -> "v$i"
                Int::class.javaPrimitiveType, Integer::class.java -> i + 1
                Long::class.javaPrimitiveType, java.lang.Long::class.java -> i + 100L
                Double::class.javaPrimitiveType, java.lang.Double::class.java -> i + 0.5
                Float::class.javaPrimitiveType, java.lang.Float::class.java -> i + 0.25f
                Boolean::class.javaPrimitiveType, java.lang.Boolean::class.java -> i % 2 == 0
                else -> return null
            }
        }
        return ctor.newInstance(*args.toTypedArray())
    }
}
