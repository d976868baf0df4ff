/*
 * Holds the home screen's response data as one data class that nests smaller data classes for
 * cards, cash, user balance, in-progress tasks and rank reward. Every property has a default, so a
 * no-argument construction gives empty strings, zeros and an empty task list. Only leftTime is a
 * var.
 */
package com.briterex.zwyw.bean.response_bean

data class HomeMainDataBean(
    val cardData: CardData = CardData(),
    val myUnderWay: List<MyUnderwayData> = listOf(),
    val moneyData: MoneyData = MoneyData(),
    val userData: UserData = UserData(),
    val isHasKeep: Int = 0,
    val isHasRankReward: IsHasRankRewardData = IsHasRankRewardData()
) {


    data class CardData(
        val cardNum: String = "",      //卡片数量
        val cardNumDesc: String = "",
        val pop: String = ""
    )

    data class MoneyData(
        val pop: String = "",
        val money: String = "",       //现金数量
        val moneyDesc: String = "",
        val appJumpType: Int = 0
    )

    data class UserData(
        val avatar: String = "",
        val balance: Float = 0.0f,
        val minWithdrawBalance: Float = 0.0f,       //提现条件：余额满XX元
        val minWithdrawBalanceDesc: String = "",   //提现条件描述
        val nickname: String = ""
    )

    data class MyUnderwayData(
        val itemId: Int = 0,
        val appName: String = "",
        val iconUrl: String = "",
        val taskId: Int = 0,
        val dataId: Int = 0,
        val status: Int = 0,
        val subStatus: Int = 0,
        val lprpPrice: String = "",
        val sumRewardMoney: String = "",
        val advertTypeId: Int = 0,
        val leftDays: Int = 0,
        var leftTime: Int = 0,       //任务剩余时间
        val playCase: String = "",
        val markedWords: String = "",
        val rewardMoney: String = ""
    )

    data class IsHasRankRewardData(
        val randNum: Int = 0,
        val rewardMoney: String = "",
        val stageText: String = ""
    )
}
