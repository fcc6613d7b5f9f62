/*
 * Holds a step's title and selected flag, and builds equality, hash code and text from both
 * fields.
 */
package app.widget.steps

class StepEntity(
    val title: String,
    var isSelect: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepEntity) return false

        if (title != other.title) return false
        if (isSelect != other.isSelect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Selection adds 1 or 0, so toggling isSelect changes the hash of an entity already stored
        // in a hash-based collection.
        result = 31 * result + if (isSelect) 1 else 0
        return result
    }

    override fun toString(): String {
        return "StepEntity(title=$title, isSelect=$isSelect)"
    }


}
