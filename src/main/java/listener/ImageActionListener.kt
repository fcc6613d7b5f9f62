package listener

import model.LocalFile

/** Taps on an image grid's entries. */
interface ImageActionListener {
    fun onImageClicked(position: Int, entity: LocalFile)
    /**
     * data is nullable, unlike entity in onImageClicked, so handle null here.
     */
    fun onImageRemoved(position: Int, data: LocalFile?)
}
