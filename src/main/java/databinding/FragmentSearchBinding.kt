package databinding

/** The search screen's binding (layout search_layout), under the name the search's actions give it. */
typealias FragmentSearchBinding = app.databinding.MainListBinding
