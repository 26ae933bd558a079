/*
 * Holds an agent level, a nullable same-level invite and a member count.
 */
package com.jalnetia.app.model.homedata

import com.jalnetia.app.model.user.Common

data class TeamAgentLevelData(var agentLevel:Common,var sameLevelInvite: Common?, var memberCount:Long)
