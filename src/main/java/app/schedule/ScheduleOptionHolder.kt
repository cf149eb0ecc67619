package app.schedule

/** A product's schedule option: [onSetTime] hears the value picked and the option's id. */
class ScheduleOptionHolder {
    var onSetTime: ((String, Long?) -> Any?)? = null
}
