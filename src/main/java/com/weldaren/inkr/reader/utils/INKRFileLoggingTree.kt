package com.weldaren.inkr.reader.utils

import android.content.Context
import android.util.Log
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.html.HTMLLayout
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.encoder.LayoutWrappingEncoder
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 * Timber tree that writes DEBUG and above to rolling HTML files under the app's external files
 * dir.
 */
class INKRFileLoggingTree(context: Context) : Timber.DebugTree() {

    companion object {
        private const val LOG_FOLDER = "logs"
        private const val LOG_PREFIX = "inkr-log"

        fun getLogFolder(context: Context): String {
            return "${context.getExternalFilesDir(null)}/$LOG_FOLDER"
        }

        private val mLogger: Logger = LoggerFactory.getLogger(INKRFileLoggingTree::class.java)
    }

    init {
        configureLogger(getLogFolder(context))
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // VERBOSE and any priority not listed here, such as ASSERT, write nothing; the throwable
        // is not logged.
        when (priority) {
            Log.VERBOSE -> return
            Log.DEBUG -> mLogger.debug("$tag: $message")
            Log.INFO -> mLogger.info("$tag: $message")
            Log.WARN -> mLogger.warn("$tag: $message")
            Log.ERROR -> mLogger.error("$tag: $message")
        }
    }

    private fun configureLogger(logDirectory: String) {

        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        // Reset drops any earlier logback setup, so only the appender built below stays attached.
        loggerContext.reset()

        val appender = RollingFileAppender<ILoggingEvent>()
        appender.context = loggerContext
        appender.isAppend = true
        appender.file = "$logDirectory/$LOG_PREFIX-latest.html"

        val settings = SizeBasedTriggeringPolicy<ILoggingEvent>()
        // 1048576 bytes is 1 MiB; the latest file rolls once it grows past this.
        settings.maxFileSize = FileSize(1048576L)
        settings.context = loggerContext
        settings.start()

        // set up a fixed window rolling policy
        val rollingPolicy = FixedWindowRollingPolicy()
        rollingPolicy.context = loggerContext
        rollingPolicy.fileNamePattern = "$logDirectory/$LOG_PREFIX.%i.html"
        // Ties the rolled names to the appender's active file so rollover renames that file.
        rollingPolicy.setParent(appender)
        rollingPolicy.minIndex = 1
        // Window 1..10: on rollover latest becomes .1, older files shift up, and the one past .10
        // is deleted, so at most 11 files exist.
        rollingPolicy.maxIndex = 10
        rollingPolicy.start()

        // setup the pattern
        val layout = HTMLLayout()
        layout.context = loggerContext
        // HTMLLayout turns each conversion word into a table column: time, level, thread, message.
        layout.pattern = "%d{HH:mm:ss.SSS}%level%thread%msg"
        layout.start()

        val encoder = LayoutWrappingEncoder<ILoggingEvent>()
        encoder.context = loggerContext
        encoder.layout = layout
        encoder.start()

        // finalize the configuration
        appender.triggeringPolicy = settings
        appender.rollingPolicy = rollingPolicy
        appender.encoder = encoder
        // Policies and encoder are started before the appender, which needs them started.
        appender.start()

        val rootLogger = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
        // Root at DEBUG lets mLogger.debug through.
        rootLogger.level = Level.DEBUG
        rootLogger.addAppender(appender)

        StatusPrinter.print(loggerContext)
    }
}
