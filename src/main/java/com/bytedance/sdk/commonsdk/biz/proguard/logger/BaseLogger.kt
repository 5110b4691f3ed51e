package com.bytedance.sdk.commonsdk.biz.proguard.logger

import org.koin.core.logger.Level

/**
 * Logger that passes messages at or above [level] on to [display].
 */
abstract class BaseLogger(val level: Level) {

    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    fun log(level: Level, msg: String) {
        // A message passes only when its level is at least the configured level.
        if (this.level <= level) {
            display(level, msg)
        }
    }

    fun isEnabled(lvl: Level) = this.level <= lvl

    abstract fun display(level: Level, msg: String)

}
