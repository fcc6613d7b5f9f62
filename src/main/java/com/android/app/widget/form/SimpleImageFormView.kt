/*
 * Shows a titled grid of images backed by fileList, which always ends in an add placeholder while
 * it holds fewer than maxCount images. Tapping the placeholder opens a chooser, and the select
 * listener is told how many images the caller may return. The caller passes them back through
 * setSelectedImage. setFormDetail loads existing values the same way, and removal goes through
 * onImageRemoved from ImageGridAdapter. Every change to fileList is followed by
 * notifyDataSetChanged. getFormValue and getUploadFileList read the list back without the
 * placeholder.
 */
package com.android.app.widget.form

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageGridAdapter
import com.velledor.terminal.R
import media.ImageSelectType
import model.LocalFile
import coordinator.ActivityCoordinator
import listener.ImageActionListener
import listener.ImageChangeListener
import dialog.AlertDialogBuilder
import java.util.UUID
import media.ImageItem
import app.util.isNotBlank as hasText

/**
 * 描    述：表单控件
 */
class SimpleImageFormView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), ImageActionListener {

    /**
     * Passed to ImageGridAdapter in setupRecyclerView, so positions reported by the adapter index
     * into this list.
     */
    private val fileList = mutableListOf<LocalFile>()

    private lateinit var titleView : TextView
    private lateinit var contentView : RecyclerView
    private lateinit var splitLine: View

    private lateinit var chooseDialog: AlertDialogBuilder

    private lateinit var imageAdapter : ImageGridAdapter

    /**
     * Read from styled attributes before setupRecyclerView builds the GridLayoutManager, so later
     * changes do not reach the grid.
     */
    private var spanCount : Int = 4
    private var maxCount : Int = 1

    private var imageSelectListener: ((imageFormViewId: String, selectType: ImageSelectType, maxCount: Int) -> Unit)? = null
    private var imageClickListener: ((Int) -> Unit)? = null

    private var coordinator: ActivityCoordinator?=null

    var mOnImageChangeListener: ImageChangeListener? = null
    val formViewId: String = UUID.randomUUID().toString()

    init {
        initView(attributeSet)
    }
    /**
     * Taking a photo always asks for 1. Picking with maxCount above 1 asks for the free slots:
     * with maxCount 4 and fileList [a, b, add], that is (4 - 3) + 1 = 2.
     */
    private fun onChooseResult(i: Int, s: String) {
        val selectType = if (i == 0) ImageSelectType.ImgTake else ImageSelectType.ImgPick
        imageSelectListener?.invoke(formViewId,selectType, if (maxCount > 1 && i != 0) (maxCount - fileList.size) + 1 else 1)
    }

    /**
     * Restores the placeholder after a removal. For example, with maxCount 3, [a, b, c] minus b
     * becomes [a, c, add]; [a, add] minus a stays [add]; and an emptied list gets a fresh [add].
     */
    override fun onImageRemoved(position: Int, data: LocalFile?) {
        fileList.removeAt(position)
        if (fileList.size > 0) {
            val lastItem = fileList[fileList.size - 1]
            if (!lastItem.isAddItem()) {
                val item = LocalFile().apply{
                    setAddItem(true)
                }
                fileList.add(item)
            }
        } else {
            val item = LocalFile().apply{
                setAddItem(true)
            }
            fileList.add(item)
        }
        imageAdapter.notifyDataSetChanged()
        mOnImageChangeListener?.onImageChanged()
    }

    /**
     * Only the placeholder opens the chooser; a real image passes its position to
     * imageClickListener.
     */
    override fun onImageClicked(position: Int, entity: LocalFile) {
        if (entity.isAddItem()) {
            coordinator?.hideSoftKeyboard()
            this.chooseDialog.show()
        } else {
            imageClickListener?.invoke(position)
        }
    }

    /**
     * Leaves only the placeholder, whatever maxCount is.
     */
    fun clearImages() {
        fileList.clear()
        val item = LocalFile().apply{
            setAddItem(true)
        }
        fileList.add(item)
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * Returns every real entry, whether it came from a URL or a local pick, in list order.
     */
    fun getFormValue() : List<LocalFile> {
        val filePathList = mutableListOf<LocalFile>()
        if (fileList.size > 0)
        {
            for (file in fileList)
            {
                if (!file.isAddItem()) {
                    filePathList.add(file)
                }
            }
        }
        return filePathList
    }

    /**
     * Narrower than getFormValue: it keeps only entries flagged local that also have a non-empty
     * realPath.
     */
    fun getUploadFileList() : List<LocalFile> {
        val filePathList = mutableListOf<LocalFile>()
        if (fileList.size > 0)
        {
            for (file in fileList)
            {
                if (!file.isAddItem() && file.isLocal()
                    && !TextUtils.isEmpty(file.getRealPath())) {
                    filePathList.add(file)
                }
            }
        }
        return filePathList
    }

    /**
     * The placeholder is added before the adapter is created, so the grid starts with one add
     * cell.
     */
    private fun setupRecyclerView(){
        val item = LocalFile().apply{
            this.setAddItem(true)
        }
        fileList.add(item)
        imageAdapter = ImageGridAdapter(context,R.layout.item_form_image, fileList)
        (imageAdapter as ImageGridAdapter).setOnActionListener(this)
        contentView.layoutManager = GridLayoutManager(context, spanCount)
        contentView.adapter = imageAdapter
    }

    private fun showChooseDialog(){
        val menuList = listOf("拍照","从相册中选取")
        this.chooseDialog = AlertDialogBuilder(context)
        this.chooseDialog.setItems(menuList).setCancelable(true).setOnItemClickListener { i, s ->
            onChooseResult(i,s)
        }
    }

    private fun initView(set: AttributeSet?) {
        // In the layout editor, nothing is inflated and the lateinit views stay unset, so only the
        // preview path may skip them.
        if (isInEditMode) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.layout_simple_image_form,this)
        titleView = view.findViewById(R.id.sifv_tv_key)
        contentView = view.findViewById(R.id.sifv_rv_content)
        splitLine = view.findViewById(R.id.sifv_v_split_line)

        if (set != null) {
            // Attributes are read by index: 0 spanCount (default 4), 1 title text, 2 title
            // visible, 3 maxCount (default 1), 4 split line visible.
            val ta = context.obtainStyledAttributes(set, R.styleable.SimpleImageFormView)
            val formKey = ta.getString(1)
            val formKeyVisible = ta.getBoolean(2, true)
            this.maxCount = ta.getInt(3, 1)
            val splitLineVisible = ta.getBoolean(4, true)
            this.spanCount = ta.getInt(0, 4)
            setFormKey(formKey)
            setFormKeyVisible(formKeyVisible)
            setSplitLineVisible(splitLineVisible)
            ta.recycle()
        }
        // Runs after the attributes are read so the grid uses the styled spanCount; the dialog
        // must exist before the placeholder can be tapped.
        setupRecyclerView()
        showChooseDialog()
    }

    fun setOnImageSelectListener(l: (imageFormViewId: String, selectType: ImageSelectType, maxCount: Int) -> Unit) {
        this.imageSelectListener = l
    }

    fun setOnImageChangeListener(l: ImageChangeListener) {
        this.mOnImageChangeListener = l
    }

    fun setOnImageClickListener(l: (Int) -> Unit) {
        this.imageClickListener = l
    }

    fun setIActivityCoordinator(l: ActivityCoordinator) {
        this.coordinator = l
    }

    /**
     * A comma-separated string yields one entry per piece, each with url and realPath set to the
     * same text. For example, "a,b" with maxCount 3 and [add] becomes [a, b, add].
     */
    fun setFormDetail(value: String) {
        if (hasText(value)) {
            val valueList = mutableListOf<LocalFile>()
            if (value.contains(",")) {
                val split = value.split(",")
                for (item in split.indices) {
                    val image = LocalFile().apply{
                        setAddItem(false)
                        setUrl(split[item])
                        setRealPath(split[item])
                        setFormId(formViewId)
                    }
                    valueList.add(image)
                }
            } else {
                val image = LocalFile().apply{
                    setAddItem(false)
                    setUrl(value)
                    setRealPath(value)
                    setFormId(formViewId)
                }
                valueList.add(image)
            }

            if (valueList.size > 0) {
                // With maxCount above 1, the last element is dropped as the placeholder before new
                // values are appended; with maxCount 1, everything is replaced.
                if (maxCount == 1) {
                    fileList.clear()
                } else {
                    if (fileList.size > 0) {
                        fileList.removeAt(fileList.size - 1)
                    }
                }
                fileList.addAll(valueList)
                if (fileList.size < maxCount) {
                    val item = LocalFile().apply{
                        setAddItem(true)
                    }
                    fileList.add(item)
                }
                imageAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Unlike the String overload, entries get only a url and no realPath, so getUploadFileList
     * skips them. List elements must be Strings or the cast throws.
     */
    fun setFormDetail(obj: Any?) {
        if (obj == null || TextUtils.isEmpty(obj.toString())) {
            return
        }
        val valueList = mutableListOf<LocalFile>()
        when (obj) {
            is List<*> -> {
                for (`val` in obj) {
                    val item = LocalFile().apply{
                        setAddItem(false)
                        setUrl(`val` as String)
                        setFormId(formViewId)
                    }
                    valueList.add(item)
                }
            }

            else -> {
                val item = LocalFile().apply{
                    setAddItem(false)
                    setUrl(obj.toString())
                    setFormId(formViewId)
                }
                valueList.add(item)
            }
        }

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
                val item = LocalFile().apply{
                    setAddItem(true)
                }
                fileList.add(item)
            }
            imageAdapter.notifyDataSetChanged()
        }
    }


    fun setFormKey(key: String?) {
        if (hasText(key)) {
            titleView.text = key
        }
    }

    fun setFormKeyVisible(visible: Boolean) {
        titleView.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Affects only later merges and chooser counts; the list already shown is not rebuilt.
     */
    fun setFormMaxSelectNum(maxSelectNum: Int) {
        this.maxCount = maxSelectNum
    }

    fun setSplitLineVisible(visible: Boolean) {
        splitLine.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * A null or empty selection is a no-op. Otherwise the picks are merged with the same
     * clear-or-drop-last rule as setFormDetail.
     */
    fun setSelectedImage(selectedList: List<ImageItem>?){
        if (selectedList.isNullOrEmpty()) {
            return
        }
        if (maxCount == 1) {
            fileList.clear()
        } else {
            if (fileList.size > 0) {
                fileList.removeAt(fileList.size - 1)
            }
        }
        for (media in selectedList) {
            val `val` = LocalFile().apply{
                setId(media.getId().toString())
                setFileName(media.getFileName())
                setFileType(media.getFileType())
                setSize(media.getSize().toString())
                // The realPath fallback and the getPath-based Uri match
                // IdCardUploadFormView.setSelectedImage.
                if (!TextUtils.isEmpty(media.getEditedPath())) {
                    setRealPath(media.getEditedPath())
                } else if(!TextUtils.isEmpty(media.getPath())){
                    setRealPath(media.getPath())
                } else {
                    setRealPath(media.getOriginalPath())
                }
                setUri(android.net.Uri.parse(media.getPath()))
                setFormId(formViewId)
            }
            fileList.add(`val`)
        }
        // A placeholder is re-added only while below maxCount. With maxCount 2 and [add], picking
        // one gives [x, add]; picking a second later gives [x, y].
        if (fileList.size < maxCount) {
            val item = LocalFile().apply{
                setAddItem(true)
            }
            fileList.add(item)
        }
        imageAdapter.notifyDataSetChanged()
    }

}
