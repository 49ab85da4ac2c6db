/*
 * Holds reusable composable lambdas for the FAQ screen's loading, list and empty states, kept in
 * one object so each lambda is created once. The centered loader nests the plain spinner.
 */
package ae.raldara.app.ui.view.screens.faq

import ae.raldara.app.R
import ae.raldara.app.domain.model.FAQModel
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ComposableSingletonsFAQScreenKt {
  internal val progressIndicator: @Composable () -> Unit = @Composable {
    CircularProgressIndicator()
  }

  /**
   * Reads progressIndicator while the object initializes, so that field must stay declared above
   * this one.
   */
  internal val centeredProgressIndicator: @Composable () -> Unit = @Composable {
    Center(child = progressIndicator)
  }

  internal val faqList: @Composable (List<FAQModel>?) -> Unit = @Composable { list ->
    LazyColumn(
      contentPadding = PaddingValues(16.dp),
      verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
      // A null list renders zero rows.
      items(list?.size ?: 0) { index ->
        list?.get(index)?.let { model -> FAQItem(model) }
      }
    }
  }

  /**
   * The String argument is unused; the shown text always comes from R.string.no_faq.
   */
  internal val noFaqMessage: @Composable (String) -> Unit = @Composable {
    NoDataComponent(stringResource(R.string.no_faq))
  }
}
