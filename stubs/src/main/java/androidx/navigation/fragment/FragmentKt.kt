// Stands for androidx.navigation:navigation-fragment-ktx (not served): Fragment.findNavController().
@file:JvmName("FragmentKt")
package androidx.navigation.fragment


import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The NavController of the NavHostFragment that holds this fragment. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
