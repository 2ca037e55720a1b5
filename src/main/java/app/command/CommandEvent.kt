/*
 * Pairs a CommandAction with a data payload of any type and can be passed as Serializable. Two
 * events are equal when both their action and their data are equal. A null payload hashes as 0,
 * and toString labels the event BaseCommandEvent.
 */
package app.command

import java.io.Serializable

class CommandEvent<T>(action: CommandAction, data: T): Serializable {

    val action: CommandAction = action

    val data: T = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommandEvent<*>) return false

        if (action != other.action) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "BaseCommandEvent(action=$action, data=$data)"
    }

}
