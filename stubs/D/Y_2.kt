// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under its R8 name; hands each call on.
package D

import androidx.compose.foundation.text.KeyboardActionScope

class Y_2(scope: KeyboardActionScope) : KeyboardActionScope by scope
