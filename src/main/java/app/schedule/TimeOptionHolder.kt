package app.schedule

/** A product's time option: [onSetTime] hears the value picked and the option's id. */
class TimeOptionHolder {
    var onSetTime: ((String, Long?) -> Any?)? = null
}
