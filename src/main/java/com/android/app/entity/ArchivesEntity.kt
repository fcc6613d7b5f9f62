/*
 * Flattens an article record into an Android Parcel and rebuilds it from one, so it can be passed
 * between components in Intents or Bundles. writeToParcel and createFromParcel walk the same field
 * list in the same order. The Parcel stores no field names, so the two sequences must change
 * together, or every later field reads shifted data. Nullable integers go as a presence flag
 * followed by the value, and the Boolean goes as an int.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable

data class ArchivesEntity(
        val body: String?,
        val categoryId: String?,
        val createBy: String,
        val createTime: String,
        val id: String,
        val imagePath: String?,
        val status: Int?,
        val title: String,
        val viewNum: Int?,
        val specialSubjectId: Long,
        val specialSubject: String,
        val userName: String,
        val releaseTime: String,
        val appImg: String,
        val appContentImg: String,
        val pcImg: String,
        val pcContentImg: String,
        val articleAbstract: String,
        val content: String,
        val articlePush: String,
        val isRelease: Boolean,
        val articleState: Int,
) : Parcelable {
    /**
     * Zero reports that no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(body)
            writeString(categoryId)
            writeString(createBy)
            writeString(createTime)
            writeString(id)
            writeString(imagePath)
            // A status of 5 writes 1 then 5, while null writes only 0. The run block yields Unit
            // rather than null, so the elvis branch runs only when status itself is null.
            status?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(title)
            // This uses the same flag-then-value scheme as status, with let in place of run.
            viewNum?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeLong(specialSubjectId)
            writeString(specialSubject)
            writeString(userName)
            writeString(releaseTime)
            writeString(appImg)
            writeString(appContentImg)
            writeString(pcImg)
            writeString(pcContentImg)
            writeString(articleAbstract)
            writeString(content)
            writeString(articlePush)
            // True becomes 1 and false becomes 0, and the reader treats any nonzero int as true.
            writeInt(if (isRelease) 1 else 0)
            writeInt(articleState)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcel looks up when it
     * unmarshals this class.
     */
    companion object CREATOR : Parcelable.Creator<ArchivesEntity> {
        override fun createFromParcel(parcel: Parcel): ArchivesEntity {
            // The reads mirror the write order exactly. Fields written from non-null properties
            // are asserted with !!, which throws NullPointerException if the parcel holds null at
            // that position.
            return ArchivesEntity(
                    body = parcel.readString(),
                    categoryId = parcel.readString(),
                    createBy = parcel.readString()!!,
                    createTime = parcel.readString()!!,
                    id = parcel.readString()!!,
                    imagePath = parcel.readString(),
                    status = parcel.run {
                        // A zero flag means null was written and no value follows, so reading
                        // another int here would consume the next field's data.
                        if (readInt() != 0) {
                            readInt()
                        } else null
                    },
                    title = parcel.readString()!!,
                    viewNum = parcel.run {
                        if (readInt() != 0) {
                            readInt()
                        } else null
                    },
                    specialSubjectId = parcel.readLong(),
                    specialSubject = parcel.readString()!!,
                    userName = parcel.readString()!!,
                    releaseTime = parcel.readString()!!,
                    appImg = parcel.readString()!!,
                    appContentImg = parcel.readString()!!,
                    pcImg = parcel.readString()!!,
                    pcContentImg = parcel.readString()!!,
                    articleAbstract = parcel.readString()!!,
                    content = parcel.readString()!!,
                    articlePush = parcel.readString()!!,
                    isRelease = parcel.run { readInt() != 0 },
                    articleState = parcel.readInt()
            )
        }

        /**
         * This returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ArchivesEntity?> {
            return arrayOfNulls(size)
        }
    }
}
