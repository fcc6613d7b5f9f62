package media

/** Where an image form asks for its images from: the camera or the album. */
enum class ImageSelectType { ImgTake, ImgPick }
