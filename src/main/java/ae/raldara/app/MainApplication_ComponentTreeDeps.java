package ae.raldara.app;

// Empty marker class used by Hilt to aggregate the component tree.
public final class MainApplication_ComponentTreeDeps {
}
