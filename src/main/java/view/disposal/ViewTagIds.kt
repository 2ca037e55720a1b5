package view.disposal

import com.cytetra.craftedmaps.R

/** View tag keys under which [ViewDisposer] keeps its holder and flag. */
internal object ViewTagIds {
    /**
     * setTag with a key needs resource ids; two ids keep the entries apart.
     */
    val holderTag: Int = R.id.view_disposer_holder_tag
    val flagTag: Int = R.id.view_disposer_flag_tag
}
