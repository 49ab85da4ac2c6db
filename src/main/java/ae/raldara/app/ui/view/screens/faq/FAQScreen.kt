/*
 * Shows the FAQ screen. It collects the view model's FAQ flow as Compose state, starting from
 * Initial, and asks for the FAQs once on first composition. It then passes the current state to
 * StateComponent, which picks the loading, failure or success content. With a null model the state
 * is null and nothing is loaded.
 */
package ae.raldara.app.ui.view.screens.faq

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.viewmodels.SupportTicketsViewModel
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

@Composable
fun FAQScreen(
    navController: NavController,
    model: SupportTicketsViewModel? = hiltViewModel(),
) {
    val state = model?.faqDataFlow?.collectAsState(initial = ResultState.Initial)

    // The Unit key runs the load once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model?.getFAQs()
    }

    BaseApplicationArchTheme {

        Scaffold { paddingValues ->

            StateComponent(
                state = state?.value,
                onLoading = ComposableSingletonsFAQScreenKt.centeredProgressIndicator,
                onFail = ComposableSingletonsFAQScreenKt.noFaqMessage,
                onSuccess = ComposableSingletonsFAQScreenKt.faqList
            )
        }
    }

}


@Preview(showBackground = true)
@Composable
fun FAQScreenPreview() {
    // Passing null skips the Hilt lookup, so the preview renders without dependency injection.
    FAQScreen(navController = rememberNavController(), model = null)
}
