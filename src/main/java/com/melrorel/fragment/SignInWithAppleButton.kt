/*
 * Fragment whose whole content is the sign_in_with_buttln layout.
 */
package com.melrorel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrorel.bigisland.R

class SignInWithAppleButton : BaseFragment() {
    override fun createContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False lets the fragment, not inflate, attach the view to container; !! throws on a null
        // inflater.
        return inflater!!.inflate(R.layout.sign_in_with_buttln, container, false)
    }
}
