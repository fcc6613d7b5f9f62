/*
 * Shows a horizontal row of steps in a RecyclerView and marks one of them as selected. The adapter
 * is built over the same `steps` list that `setTabs` and `setCurrentStep` change in place, so each
 * change appears after `notifyDataSetChanged`.
 */
package com.android.app.widget.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velledor.terminal.R
import app.widget.steps.StepsAdapter as StepAdapter
import app.widget.steps.StepEntity as StepItem

/**
 * 步骤View
 */
class StepsView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val steps = ArrayList<StepItem>()
    private val mRvContent by lazy { findViewById<RecyclerView>(R.id.rv_content) }
    private lateinit var mAdapter: StepAdapter

    /**
     * Selects exactly one step and clears the rest; with 3 steps, pos 1 selects only index 1. A
     * pos at or above the size is ignored, and a negative pos clears every selection.
     */
    fun setCurrentStep(pos: Int) {
        if (steps.size > pos) {
            (0 until steps.size).forEach { i ->
                steps[i].isSelect = i == pos
            }

            mAdapter.notifyDataSetChanged()
        }
    }

    fun setTabs(tabs: List<String>) {
        steps.clear()
        (0 until tabs.size).forEach { i ->
            steps.add(StepItem(tabs[i]))
        }

        // A new set of tabs always starts on the first step; an empty list leaves nothing
        // selected.
        if (steps.isNotEmpty()) steps[0].isSelect = true
        mAdapter.notifyDataSetChanged()
    }

    init {
        LayoutInflater.from(this.context).inflate(R.layout.layout_steps_view, this)
        mAdapter = StepAdapter(this.context, R.layout.item_step_view, steps)
        mRvContent.layoutManager = LinearLayoutManager(
            mRvContent.context,
            RecyclerView.HORIZONTAL,
            false
        )
        mRvContent.adapter = mAdapter
    }
}
