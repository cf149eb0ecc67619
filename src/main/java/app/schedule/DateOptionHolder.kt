package app.schedule

/** A product's date option: [onSetDate] hears the value picked and the option's id. */
class DateOptionHolder {
    var onSetDate: ((String, Long?) -> Any?)? = null
}
