/*
 * Shows the recorded HTTP logs. onCreate connects a vertical list to the section adapter and the
 * clear button to a click dispatcher. refreshLogs then reads every log file, sorts them, and
 * replaces the adapter's data in one call. Files are read on the calling thread.
 */
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ClickDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppDirectories
import com.qmuiteam.qmui.widget.section.QMUISection
import com.welsalia.common.R
import com.welsalia.common.data.bean.HttpLog
import java.io.File

/**
 * The HTTP exchanges the logging interceptor recorded in [AppDirectories.httpLogDir] (one file
 * each, named "<time>_<sequence>.log"), newest first; tapping a request shows or hides what was
 * logged for it; "清空" deletes them.
 */
class HttpLogActivity : AppCompatActivity() {

    val adapter = HttpLogActivityAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ahzy_activity_http_log)
        val list = findViewById<RecyclerView>(R.id.rvHttpLog)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.tvClear).setOnClickListener(ClickDispatcher(this, 0))
        refreshLogs()
    }

    fun refreshLogs() {
        // listFiles returns null for a missing directory, and orEmpty turns that into an empty
        // list. Files sort by the number before '_' and then by the number between '_' and '.',
        // both descending. For example, 1700_2.log comes before 1700_1.log, and a name that does
        // not parse counts as 0 and sorts last.
        val files = AppDirectories.httpLogDir.listFiles().orEmpty()
            .sortedWith(compareByDescending<File> { it.name.substringBefore('_').toLongOrNull() ?: 0L }
                .thenByDescending { it.name.substringAfter('_').substringBefore('.').toLongOrNull() ?: 0L })
        adapter.setData(files.map { file ->
            val lines = file.readLines()
            // The first line becomes the header and the rest become the items; an empty file gives
            // an empty request and no lines.
            val log = HttpLog(file.name, lines.firstOrNull().orEmpty(), lines.drop(1))
            // The true argument is QMUISection's fold flag, so every section starts folded.
            QMUISection(log, log.lines.mapIndexed { index, line -> HttpLog.Line(index, line) }, true)
        })
    }
}
