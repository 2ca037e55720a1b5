// Build scaffold, not app code: stands for helper more's SubscriptionFragment (MApplication checks for
// it) until it lands on main. Delete when it does.
package com.cytetra.craftedmaps.screen.subscription

import androidx.fragment.app.Fragment

class SubscriptionFragment : Fragment()
