/*
 * Shows one selectable image with a delete button and reports picks and deletions to its owner
 * through callbacks. Tapping the image opens a chooser dialog built once at construction. The
 * chosen item calls the select listener with this view's formViewId and a count of 1. The owner
 * then calls setSelectedImage, which stores the result in uploadFile, loads it into formContent
 * and shows the delete button. Delete clears uploadFile and restores defaultImage before calling
 * the delete listener, so getUploadFile returns null from then on.
 */
package com.android.app.widget.form

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.velledor.terminal.R
import dialog.AlertDialogBuilder
import coordinator.ActivityCoordinator
import media.ImageItem
import media.ImageSelectType
import model.LocalFile
import app.helper.ViewUtils
import java.util.UUID

class IdCardUploadFormView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private lateinit var formContent: ImageView
    private lateinit var deleteContent: ImageView

    private lateinit var chooseDialog: AlertDialogBuilder

    /**
     * Seeded with one add placeholder in setupListeners; setFormDetail replaces its contents.
     */
    private val fileList = mutableListOf<LocalFile>()

    private var imageSelectListener: ((imageFormViewId: String, selectType: ImageSelectType, maxCount: Int) -> Unit)? = null
    private var imageDeleteListener: (() -> Unit)? = null
    private var defaultImage: Int = 0
    /**
     * Random per instance; sent with each select request and stamped on every LocalFile, so a
     * caller holding several forms can route a result back to the right view.
     */
    val formViewId: String = UUID.randomUUID().toString()

    /**
     * Nothing in this class changes it from 1, so setFormDetail always clears fileList before
     * adding values.
     */
    private var maxCount: Int = 1
    /**
     * Holds the last LocalFile built by setSelectedImage; resetContent clears it on delete.
     */
    private var uploadFile: LocalFile? = null
    private var pickListener : ActivityCoordinator?=null


    init {
        initView(attributeSet)
    }
    /**
     * Both click handlers are bound in setupListeners during init.
     */
    private fun onUploadClick(view: View) {
        openChooser()
    }

    fun getUploadFile(): LocalFile? {
        return uploadFile
    }

    fun setDefaultImage(image: Int) {
        defaultImage = image
        formContent.setImageResource(image)
    }

    private fun onDeleteClick(view: View) {
        // Reset runs before the listener, so a listener calling getUploadFile already sees null.
        resetContent()
        imageDeleteListener?.invoke()
    }

    /**
     * Built once from init and reused by every openChooser call; the dialog's lateinit field must
     * be set before the first click.
     */
    private fun showChooseDialog(){
        val menuList = listOf("拍照","从相册中选取")
        this.chooseDialog = AlertDialogBuilder(context)
        this.chooseDialog.setItems(menuList).setCancelable(true).setOnItemClickListener { i, s ->
            val selectType = if (i == 0) ImageSelectType.ImgTake else ImageSelectType.ImgPick
            // The count is fixed at 1 because this form holds a single image; index 0 maps to
            // ImgTake and any other index to ImgPick.
            imageSelectListener?.invoke(formViewId,selectType, 1)
        }
    }

    private fun setupListeners(){
        val item = LocalFile().apply {
            this.setAddItem(true)
        }
        fileList.add(item)
        formContent.setOnClickListener(this::onUploadClick)
        deleteContent.setOnClickListener(this::onDeleteClick)
    }

    private fun initView(set: AttributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_id_card_image_form,this)
        formContent = view.findViewById(R.id.id_card_upload_view)
        deleteContent = view.findViewById(R.id.id_card_delete_view)

        setupListeners()
        showChooseDialog()
    }

    fun setOnImageSelectListener(l: (imageFormViewId: String, selectType: ImageSelectType, maxCount: Int) -> Unit) {
        this.imageSelectListener = l
    }

    fun setOnImageDeleteListener(l: () -> Unit) {
        this.imageDeleteListener = l
    }

    private fun openChooser(){
        pickListener?.hideSoftKeyboard()
        this.chooseDialog.show()
    }

    /**
     * Null or an empty toString() is a no-op. A List yields one entry per element, and each
     * element must be a String or the cast throws ClassCastException; any other object becomes one
     * entry from toString().
     */
    fun setFormDetail(obj: Any?) {
        if (obj == null || TextUtils.isEmpty(obj.toString())) {
            return
        }
        val valueList = mutableListOf<LocalFile>()
        when (obj) {
            is List<*> -> {
                for (`val` in obj) {
                    val item = LocalFile().apply {
                        setAddItem(false)
                        setUrl(`val` as String)
                        setFormId(formViewId)
                    }
                    valueList.add(item)
                }
            }

            else -> {
                val item = LocalFile().apply {
                    setAddItem(false)
                    setUrl(obj.toString())
                    setFormId(formViewId)
                }
                valueList.add(item)
            }
        }

        // With maxCount 1 the list is cleared, so a value ["u"] leaves fileList as [u]; since 1 is
        // not below 1, no placeholder is re-added.
        if (valueList.size > 0) {
            if (maxCount == 1) {
                fileList.clear()
            } else {
                if (fileList.size > 0) {
                    fileList.removeAt(fileList.size - 1)
                }
            }
            fileList.addAll(valueList)
            if (fileList.size < maxCount) {
                val item = LocalFile().apply {
                    setAddItem(true)
                }
                fileList.add(item)
            }
        }
    }

    /**
     * Builds a LocalFile from the picked media, keeps it as uploadFile, and shows it with the
     * delete button visible.
     */
    fun setSelectedImage(media: ImageItem) {
        val item = LocalFile().apply{
            // The qualified this assigns the LocalFile being built to the view's field, so
            // uploadFile is set even before the remaining setters run.
            this@IdCardUploadFormView.uploadFile = this
            setId(media.getId().toString())
            setFileName(media.getFileName())
            setFileType(media.getFileType())
            setSize(media.getSize().toString())
            // The path falls back in this order: edited path, then path, then original path. For
            // example, an empty edited path with a non-empty path uses the path.
            if (!TextUtils.isEmpty(media.getEditedPath())) {
                setRealPath(media.getEditedPath())
            } else if(!TextUtils.isEmpty(media.getPath())){
                setRealPath(media.getPath())
            } else {
                setRealPath(media.getOriginalPath())
            }
            // The Uri always comes from getPath, even when realPath was taken from the edited or
            // original path.
            setUri(android.net.Uri.parse(media.getPath()))
            setFormId(formViewId)
        }
        val realPath = item.getRealPath()
        ViewUtils.loadImage(formContent,realPath)
        deleteContent.visibility = View.VISIBLE
    }

    /**
     * Hides delete, restores defaultImage and clears uploadFile; fileList is left as it is.
     */
    private fun resetContent(){
        uploadFile = null
        deleteContent.visibility= View.GONE
        formContent.setImageResource(defaultImage)
    }

}
