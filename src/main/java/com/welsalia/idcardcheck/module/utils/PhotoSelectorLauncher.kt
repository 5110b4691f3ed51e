/*
 * Opens the picture picker's image gallery, configured from a PhotoRequest, and passes the
 * selection to onResult. invoke sets the image engine, the camera entry, the maximum count, a
 * sandbox directory under the cache, a UI style, a file engine and PermissionRequestHandler as the
 * permission interceptor. It then starts the picker with forResult. createDefaultStyle builds the
 * title bar, main list and bottom bar styles, and createSandboxDir makes sure the sandbox folder
 * exists before its path is given to the picker.
 */
package com.welsalia.idcardcheck.module.utils

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.welsalia.idcardcheck.R
import com.bytedance.sdk.commonsdk.biz.proguard.engine.ImageFileEngine
import com.bytedance.sdk.commonsdk.biz.proguard.d4.GlideImageLoader
import com.bytedance.sdk.commonsdk.biz.proguard.d4.PhotoSelectCallback
import com.bytedance.sdk.commonsdk.biz.proguard.request.PhotoRequest
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import java.io.File

/**
 * Can be invoked more than once, and each call builds a fresh picker with a new style and a new
 * permission handler.
 */
class PhotoSelectorLauncher(private val activity: FragmentActivity, private val request: PhotoRequest,
                            private val onResult: (List<PhotoSelectorUtil.PhotoSelectorResult>) -> Unit) : () -> Unit{
    //是否显示拍照入口
    private val showCamera = true
    override fun invoke() {
        val selector = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
        // The camera entry is the picker's own, which opens the device's camera.
        selector.setImageEngine(GlideImageLoader)
        selector.isDisplayCamera(showCamera)
        // 单选模式下最多只能选一张; the picker's mode is multiple selection, so the request's count applies
        selector.setMaxSelectNum(request.maxCount)
        // The directory is created, if it is missing, before the picker is told to query it.
        selector.setQuerySandboxDir(createSandboxDir())
        selector.setLanguage(-1)
        selector.setSelectorUIStyle(createDefaultStyle())
        selector.setSandboxFileEngine(ImageFileEngine())
        // A new PermissionRequestHandler is made for each launch. It shows the notice dialog and
        // runs the PermissionX request when the picker asks for permissions.
        selector.setPermissionsInterceptListener(PermissionRequestHandler())
        selector.forResult(PhotoSelectCallback(onResult))
    }

    /**
     * Builds three separate styles for the main list, the title bar and the bottom bar, and
     * attaches each to one PictureSelectorStyle. Colors are parsed from hex strings, and the
     * eight-digit ones carry alpha first.
     */
    private fun createDefaultStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(false)
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        //默认样式默认图片的选择框样式
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector)

        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)

        //未选择时完成按钮的背景样式
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        selectMainStyle.setSelectNormalTextColor(Color.parseColor("#83888c"))
        selectMainStyle.setSelectNormalText("下一步")
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
        selectMainStyle.setAdapterPreviewGalleryItemSize(50)
        selectMainStyle.setPreviewSelectText("选择")
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextColor(Color.parseColor("#FFFFFFFF"))
        selectMainStyle.setPreviewSelectMarginRight(6)

        //选择完成按钮默认的背景样式
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)

        //选择页面完成按钮的文字
        selectMainStyle.setSelectText("完成(%1\$d/%2\$d)")

        //默认样式选择页完成按钮的文字颜色
        selectMainStyle.setSelectTextColor(Color.parseColor("#FFFFFFFF"))
        // The main list sits on black, while the title bars and bottom bars use white.
        selectMainStyle.setMainListBackgroundColor(Color.parseColor("#FF000000"))
        selectMainStyle.setCompleteSelectRelativeTop(true)
        selectMainStyle.setPreviewSelectRelativeBottom(true)
        selectMainStyle.setAdapterItemIncludeEdge(false)
        selectorStyle.selectMainStyle = selectMainStyle
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setAlbumTitleRelativeLeft(true)
        titleBarStyle.setTitleBackgroundColor(Color.parseColor("#FFFFFFFF"))
        titleBarStyle.setPreviewTitleBackgroundColor(Color.parseColor("#FFFFFFFF"))
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.setTitleTextColor(Color.parseColor("#333333"))

        //默认样式标题栏左边返回按钮
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
        //预览页面标题栏左边返回按钮
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_black_back)
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(Color.parseColor("#FFFFFFFF"))
        // The preview button shows the same text whether or not anything is selected.
        bottomNavBarStyle.setBottomPreviewNormalText("预览")
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#FFFFFFFF"))
        bottomNavBarStyle.setBottomPreviewNormalTextColor(Color.parseColor("#333333"))
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectText("预览")
        bottomNavBarStyle.setBottomPreviewSelectTextColor(Color.parseColor("#333333"))
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        return selectorStyle
    }

    /**
     * Returns the path of a Sandbox folder in the activity's cache directory with a trailing
     * separator, for example <cacheDir>/Sandbox/. It creates the folder and any missing parents
     * first.
     */
    private fun createSandboxDir(): String {
        val cacheDir = activity.cacheDir
        val customFile = File(cacheDir.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

}
