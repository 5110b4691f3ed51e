package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.section.QMUISection
import com.welsalia.common.R
import com.welsalia.common.data.bean.HttpLog

/**
 * The HTTP requests recorded by [HttpLogRecorder], newest first; tapping a request shows or hides
 * what was logged for it.
 */
class HttpLogActivity : AppCompatActivity() {

    val adapter = HttpLogActivityAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ahzy_activity_http_log)
        val list = findViewById<RecyclerView>(R.id.rvHttpLog)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        refreshLogs()
    }

    fun refreshLogs() {
        adapter.setData(HttpLogRecorder.readAll().map { log ->
            QMUISection(log, log.lines.mapIndexed { index, line -> HttpLog.Line(index, line) }, true)
        })
    }
}
