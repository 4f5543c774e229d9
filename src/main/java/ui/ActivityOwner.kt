package ui

import androidx.activity.ComponentActivity

open class ActivityOwner : ComponentActivity()
