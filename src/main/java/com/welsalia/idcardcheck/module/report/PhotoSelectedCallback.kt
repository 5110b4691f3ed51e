/*
 * Receives the picker's results and stores the first photo's path in the fragment's imagePath,
 * which fits the single-photo request.
 */
package com.welsalia.idcardcheck.module.report

import com.welsalia.idcardcheck.module.utils.PhotoSelectorUtil

class PhotoSelectedCallback(private val fragment: IdCardReportFragment) : (List<PhotoSelectorUtil.PhotoSelectorResult>) -> Unit{
    override fun invoke(result: List<PhotoSelectorUtil.PhotoSelectorResult>) {
        fragment.imagePath.value = result[0].path
    }
}
