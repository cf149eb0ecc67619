package com.elmerio.models

/** The kinds of a product option's field, by the [value] the platform names them with in an option's `type`. */
enum class FieldsType(val value: String) {
    Radio("radio"),
    Checkbox("checkbox"),
    Number("number"),
    Text("text"),
    Textarea("textarea"),
    Date("date"),
    Datetime("datetime"),
    Time("time"),
    File("file"),
    ColorPicker("color_picker"),
}
