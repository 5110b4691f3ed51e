/*
 * Fills three text views from the intent's extras and closes the page when the back button is
 * tapped.
 */
package com.welsalia.huifuwepay.module.fail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.huifuwepay.R
import java.util.Locale

/**
 * Tells the user the mini-program payment did not go through: the good, the amount and the order
 * number (extras INTENT_GOOD_NAME, INTENT_AMOUNT, INTENT_ORDER_NO).
 */
class HuifuPayFailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.huifu_pay_fail_activity)
        // A missing string extra leaves the text empty.
        findViewById<TextView>(R.id.tvGoodName).text = intent.getStringExtra("INTENT_GOOD_NAME")
        // The amount must be put as a Float: a missing extra, or one stored under another type,
        // shows ¥0.00, while 9.9f shows ¥9.90. Locale.ROOT always gives a dot as the decimal
        // separator.
        findViewById<TextView>(R.id.tvAmount).text =
            String.format(Locale.ROOT, "¥%.2f", intent.getFloatExtra("INTENT_AMOUNT", 0f))
        findViewById<TextView>(R.id.tvOrderNo).text = intent.getStringExtra("INTENT_ORDER_NO")
        findViewById<TextView>(R.id.btnBack).setOnClickListener { finish() }
    }
}
