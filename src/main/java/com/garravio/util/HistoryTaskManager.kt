/*
 * Holds one process-wide map from integer ids to runnables; reusing an id replaces the earlier
 * task.
 */
package com.garravio.util

import androidx.collection.SparseArrayCompat

/**
 * 用作任务执行
 */

object HistoryTaskManager {
    private val array: SparseArrayCompat<Runnable> = SparseArrayCompat()

    fun putHistoryTask(taskId: Int, task: Runnable) {
        array.put(taskId, task)
    }

    fun doTask(taskId: Int) {
        // An unknown id is ignored.
        array.get((taskId))?.run()

    }

    fun removeTask(taskId: Int) {
        array.remove(taskId)
    }

}
