@file:JvmName("AppScreens")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** A horizontally scrolling list (LazyRow), as a.a_2.j; the content fills it through the list scope y.h_2. */
@Composable
fun ScrollableSurface(
    modifier: Modifier? = null,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Any = Arrangement.Start,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: (y.h_2) -> Any?,
) {
    a.j(modifier, state, contentPadding, reverseLayout, horizontalArrangement as Arrangement.Horizontal, verticalAlignment, null,
        userScrollEnabled, content)
}

/** A setting's name with its value under it. */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String) {
    Column {
        Text(title, color = Color(AppColors.primary.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = Color(AppColors.textMuted.toULong()), fontSize = 13.sp)
    }
}
