package com.weldaren.inkr.reader.utils

import android.content.Context
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship

fun TitleRelationship.toDisplayString(context: Context): String =
    when (this) {
        TitleRelationship.MAIN_STORY -> context.getString(R.string.main_story)
        TitleRelationship.SIDE_STORY -> context.getString(R.string.side_story)
        TitleRelationship.PREQUEL -> context.getString(R.string.prequel)
        TitleRelationship.SEQUEL -> context.getString(R.string.sequel)
        TitleRelationship.SPIN_OFF -> context.getString(R.string.spin_off)
        TitleRelationship.ORIGINAL_SPIN_OFF -> context.getString(R.string.original_spin_off)
        TitleRelationship.REMAKE -> context.getString(R.string.remake)
        TitleRelationship.ORIGINAL_REMAKE -> context.getString(R.string.original_remake)
        TitleRelationship.ALTERNATE_STORY -> context.getString(R.string.alternate_story)
    }
